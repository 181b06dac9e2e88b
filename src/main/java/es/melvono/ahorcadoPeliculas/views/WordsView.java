package es.melvono.ahorcadoPeliculas.views;

import android.content.Context;
import android.util.AttributeSet;

import com.wefika.flowlayout.FlowLayout;

import es.melvono.ahorcadoPeliculas.R;
import es.melvono.ahorcadoPeliculas.models.Words;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One WordView per space-separated part of the title, wrapped across lines by FlowLayout.
 */
public class WordsView extends FlowLayout {

	ArrayList<WordView> wordViews;
	Words words;
	
	public WordsView(Context context, AttributeSet attr) {
		super(context, attr);
	}
	
	public WordsView(Context context, AttributeSet attr, Words words) {
		super(context, attr);
		init(words);
	}
	
	/**
	 * Inicializa los datos para pintar la vista de la palabra
	 * @param words
	 */
	public void init(Words words) {
		this.words = words;
		// Makes a new list each call; callers that don't clear the layout first get duplicate
		// views.
		wordViews = new ArrayList<WordView>();
		WordView wordView;
		for(String wordInMovie : getWordList()) {
			wordView = (WordView) inflate(getContext(), R.layout.word_view, null);
			wordView.setLayoutParams(new FlowLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			wordView.setText(wordInMovie);
			wordView.setDefaultParams();
			this.wordViews.add(wordView);
			addView(wordView);
		}
	}
	
	/**
	 * Actualiza la vista de acuerdo a si se ha acertado alguna letra o fallada
	 * @param words
	 */
	public void updateWithModified(Words words) {
		// The first update builds the views; later ones only change their text.
		if(wordViews == null) {
			init(words);
		} else {
			this.words = words;
			List<String> wordList = getWordList();
			// Relies on the new mask having as many parts as views, which holds while the title is
			// the same.
			for(int pos = 0; pos < wordList.size(); ++pos) {
				wordViews.get(pos).setText(wordList.get(pos));
			}
		}
	}
	
	/**
	 * Convierte la palabra en la palabra real
	 * @param words
	 */
	public void discoverWord(Words words) {
		this.words = words;
		List<String> wordList = getRealWordList();
		for(int pos = 0; pos < wordList.size(); ++pos) {
			// Shows the real title upper case, like the mask, so case doesn't change on reveal.
			wordViews.get(pos).setText(wordList.get(pos).toUpperCase());
		}
	}
	
	/**
	 * Actualiza la vista de vista de la palabra por una nueva.
	 * Reinicia los datos y pinta la nueva palabra
	 * @param words
	 */
	public void updateWithNew(Words words) {
		// Old views go before init, or the previous title would stay on screen.
		this.removeAllViews();
		init(words);
	}
	
	private List<String> getWordList() {
		// Both lists split on the same SEPARATOR so parts line up by index with the views.
		return Arrays.asList(words.getCurrentWord().split(String.valueOf(Words.SEPARATOR)));
	}
	
	private List<String> getRealWordList() {
		return Arrays.asList(words.getRealWord().split(String.valueOf(Words.SEPARATOR)));
	}
}
