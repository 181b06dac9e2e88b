/*
 * Reads a JSON document of the form {"version": ..., "films": [{"word_id": ..., "word_name":
 * ...}]} with Gson into private mirror classes, then copies them into an AllFilmsJSON of FilmJSON
 * values. parse is the entry point. It calls gsonParse, which throws IllegalStateException when
 * the document, the film array or the version is missing. parse then rewraps every Gson or
 * structure failure with a short message.
 */
package com.obsavan.ahorcadoPeliculas.core.films;

import com.obsavan.ahorcadoPeliculas.core.JsonParser;
import com.obsavan.ahorcadoPeliculas.core.ResourceDescriptorFactory;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class FilmsParser implements JsonParser<AllFilmsJSON> {

  private final Gson gsonParser;
  private final ResourceDescriptorFactory descriptorFactory;

  public static FilmsParser newInstance() {
    Gson gsonParser = new Gson();
    ResourceDescriptorFactory descriptorFactory = new ResourceDescriptorFactory();
    return new FilmsParser(gsonParser, descriptorFactory);
  }

  public FilmsParser(Gson gsonParser, ResourceDescriptorFactory descriptorFactory) {
    this.gsonParser = gsonParser;
    this.descriptorFactory = descriptorFactory;
  }

  /**
   * Copies each Gson entry field by field, keeping the array order; an empty array yields an empty
   * list.
   */
  List<FilmJSON> createFilmsFrom(GsonFilm[] gsonFilms) {
    List<FilmJSON> films = new ArrayList<FilmJSON>();
    for (GsonFilm gsonFilm : gsonFilms) {
      films.add(new FilmJSON(gsonFilm.wordId, gsonFilm.wordName));
    }
    return films;
  }

  @Override
  public AllFilmsJSON parse(Reader content) {
    try {
      return gsonParse(content);
    } catch (JsonSyntaxException exception) {
      throw new JsonSyntaxException("Invalid JSON", exception);
    } catch (JsonIOException exception) {
      throw new JsonIOException("JSON cannot be read", exception);
    } catch (IllegalStateException e) {
      // The caught exception is not attached as the cause here, so only this message reaches the
      // caller.
      throw new IllegalStateException("Unexpected json structure received!");
    }
  }

  private AllFilmsJSON gsonParse(Reader content) {
    GsonData data = gsonParser.fromJson(content, GsonData.class);
    // fromJson returns null when the reader holds no content, so an empty document ends up here.
    if (data == null) throw new IllegalStateException();
    if (data.films == null) throw new IllegalStateException();
    if (data.version == null) throw new IllegalStateException();
    return AllFilmsJSON.newInstance(data.version, createFilmsFrom(data.films));
  }

  private static class GsonData {
    @SerializedName("films")
    private GsonFilm[] films;
    @SerializedName("version")
    private String version;
  }

  static class GsonFilm {
    /**
     * An entry without word_id keeps the int default of 0.
     */
    @SerializedName("word_id")
    private int wordId;
    @SerializedName("word_name")
    private String wordName;
  }
}
