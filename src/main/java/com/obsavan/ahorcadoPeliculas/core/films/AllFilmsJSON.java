/*
 * Immutable holder pairing a data version string with its film list; the list reference is kept as
 * given, so callers share it.
 */
package com.obsavan.ahorcadoPeliculas.core.films;

import java.util.List;

public class AllFilmsJSON {

  private final String version;
  private final List<FilmJSON> films;

  public static AllFilmsJSON newInstance(String version, List<FilmJSON> films) {
    return new AllFilmsJSON(version, films);
  }

  protected AllFilmsJSON(String version, List<FilmJSON> films) {

    this.version = version;
    this.films = films;
  }

  public List<FilmJSON> getFilms() {
    return films;
  }

  public String getVersion() {
    return version;
  }
}
