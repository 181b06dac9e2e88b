/*
 * Callback interface that receives a clicked letter as a String.
 */
package es.melvono.ahorcadoPeliculas.listeners;

public interface OnLetterClickedListener {
	void letterClicked(String letterClicked);
}
