/*
 * Turns a URL string into a URI, rethrowing malformed input with the offending URL in the message.
 */
package com.obsavan.ahorcadoPeliculas.core;

import java.net.URI;

public class ResourceDescriptorFactory {

  public URI getUri(String url) {
    try {
      return URI.create(url);
    } catch (IllegalArgumentException exception) {
      throw new IllegalArgumentException("Invalid url " + url, exception);
    }
  }
}
