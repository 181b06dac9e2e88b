/*
 * DBFlow model for one film word with flags for whether it has been discovered and used;
 * Film_Adapter stores wordId as the primary key.
 */
package es.melvono.ahorcadoPeliculas.models;

import com.obsavan.ahorcadoPeliculas.core.films.FilmJSON;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Film extends BaseModel {

    public int wordId;

    public String wordName;

    public boolean discovered;
    
    public boolean used;

    /**
     * Used by Film_Adapter.newInstance before cursor values are loaded into the fields.
     */
    public Film() {
    }

    /**
     * Copies id and name from parsed JSON and starts both flags false.
     */
    public Film(FilmJSON filmJSON) {
    	this.wordId = filmJSON.getWordId();
    	this.wordName = filmJSON.getWordName();
    	this.discovered = false;
    	this.used = false;
    }
    
    public void setUsed(boolean used) {
    	this.used = used;
    }
    
    public void setDiscovered(boolean discovered) {
    	this.discovered = discovered;
    }
    
    public boolean isDiscovered() {
    	return discovered;
    }
    
    public boolean isUsed() {
    	return used;
    }

    public int getWordId() {
        return wordId;
    }

    public String getWordName() {
        return wordName;
    }
}
