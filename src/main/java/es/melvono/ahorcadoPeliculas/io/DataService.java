/*
 * Source of one value; film implementations may return null on failure.
 */
package es.melvono.ahorcadoPeliculas.io;

public interface DataService<T> {

	T retrieve();

}
