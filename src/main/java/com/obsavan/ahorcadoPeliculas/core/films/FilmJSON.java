/*
 * Value object for one film entry: an integer id plus the name used as the word to guess.
 */
package com.obsavan.ahorcadoPeliculas.core.films;

import java.io.Serializable;

public class FilmJSON implements Serializable {
  private final int wordId;
  private final String wordName;

  public FilmJSON(int wordId, String wordName) {
    this.wordId = wordId;
    this.wordName = wordName;
  }

  public int getWordId() {
    return wordId;
  }

  public String getWordName() {
    return wordName;
  }
}
