package es.melvono.ahorcadoPeliculas.models;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds a title and its masked form, where unrevealed letters are '_' and spaces stay spaces.
 */
public class Words {

	public static char SEPARATOR = ' ';
	
	private String currentWord;
	private String realWord;
	
	public Words(String realWord) {
		this.realWord = realWord;
		// The masked form is built from the keys already pressed in PlayData, so digits and
		// punctuation show from the start.
		this.currentWord = turnTo_(realWord);
	}
	
	/**
	 * Comprueba si una palabra es un espacio
	 * @param word Palabra a comprobar
	 * @return
	 */
	private static boolean isSpace(String word) {
		// Callers pass one character at a time; an empty string would make charAt(0) throw before
		// the empty check runs.
		return (word == null || word.charAt(0) == ' ' || word.equalsIgnoreCase(""));
	}
	
	/**
	 * Hace comprobaciones en la palabra y según dichas comprobaciones
	 * devolverá: si es letra pulsada la misma letra, si es espacio devolverá espacio ' ' 
	 * y de forma predeterminada devolverá '_'.
	 * @param word
	 * @return
	 */
	private static String turnTo_(String word) {
		String foundWord = "";
		// Each step upper-cases the whole word again to take one character, so the result is
		// always upper case.
		for(int pos = 0; pos < word.length(); ++pos) {
			String character = word.toUpperCase().substring(pos, pos + 1);
			if(isSpace(character)) foundWord += " ";
			else if(!PlayData.getInstance().isKeyClicked(character)) foundWord += "_";
			else foundWord += character;
		}
		return foundWord;
	}
	
	/**
	 * Obtiene la palabra que es mostrada
	 * @return
	 */
	public String getCurrentWord() {
		return this.currentWord;
	}
	
	/**
	 * Establece la palabra a mostrar
	 * @param currentWord Palabra mostrada
	 */
	public void setCurrentWord(String currentWord) {
		this.currentWord = currentWord;
	}
	
	/**
	 * Obtiene la palabra original
	 * @return
	 */
	public String getRealWord() {
		return this.realWord;
	}
	
	/**
	 * Establece la palabra real que se mostrará después
	 * @param realWord Palabra
	 */
	public void setRealWord(String realWord) {
		this.realWord = realWord;
	}
	
	/**
	 * Actualiza la palabra mostrada con las letras pulsadas
	 * @return Número de caracteres que han cambiado respecto a la palabra anterior
	 */
	public int discoverLetter() {
		// The edit distance between old and new masks counts revealed characters; for "_A_A" to
		// "MAMA" it is 2, and 0 means the key revealed nothing.
		String currentWord = this.turnTo_(this.realWord);
		int distance = StringUtils.getLevenshteinDistance(currentWord, this.currentWord);
		this.currentWord = currentWord;
		return distance;
	}
	
	/**
	 * Comprueba si la palabra ya ha sido acertada
	 * @return
	 */
	public boolean isDiscovered() {
		// Case is ignored because the mask is upper case while the real title may not be.
		return this.currentWord.equalsIgnoreCase(this.realWord);
	}
}
