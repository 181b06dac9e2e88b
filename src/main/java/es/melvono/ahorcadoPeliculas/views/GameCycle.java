/*
 * Callbacks a game screen implements to refresh progress, score and word.
 */
package es.melvono.ahorcadoPeliculas.views;

public interface GameCycle {

	public void updateGame(int discoverStatus);
	
	public void updateScore();
	
	public void showNextWord();
}
