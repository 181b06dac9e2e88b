package com.obsavan.ahorcadoPeliculas.core;

import java.io.Reader;

/** Base interface for json parsers use */
public interface JsonParser<T> {
  /** @return A parsed json into generic */
  T parse(Reader content);
}
