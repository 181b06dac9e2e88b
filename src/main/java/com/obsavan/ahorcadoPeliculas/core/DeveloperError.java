/*
 * Unchecked exception carrying a message and, optionally, the underlying cause.
 */
package com.obsavan.ahorcadoPeliculas.core;

public class DeveloperError extends RuntimeException {
  public DeveloperError(String message) {
    super(message);
  }

  public DeveloperError(String message, Throwable cause) {
    super(message, cause);
  }
}
