package es.melvono.ahorcadoPeliculas.models;

import es.melvono.ahorcadoPeliculas.views.KeyboardView;

import java.text.Collator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Game state shared as a process-wide singleton; every counter lives here so views and Words read
 * one score.
 */
public class PlayData {

	public static final int POINTS_GOOD_LETTER = 30;
	public static final int POINTS_BAD_LETTER = -20;

	public static final int POINTS_GOOD_WORD = 100;
	public static final int POINTS_BAD_WORD = -50;

	public static final int MINIMUM_POINTS = 0;
	public static final int MAX_WORDS_FAILS = 1;
	public static final int MAX_FAILS = 4;

	/**
	 * Punctuation and digits are marked as pressed on every reset so they show in titles instead
	 * of '_'.
	 */
	private final String CHARACTERS_ALWAYS_PUSHED = "0123456789/-.,;:¡!'¿=?&_+~[]()|";

	private static PlayData INSTANCE;

	private int points;
	private int keyOKs;
	private int wordsFails;

	private int keyFails;
	private int wordsOKs;

	private Set<String> keysClicked;

	private KeyboardView keyBoardView;

	private Words words;

	/**
	 * Inicializa los datos de juego
	 */
	private PlayData() {
		resetAllData();
	}

	/**
	 * Obtiene la instancia de los datos de juegos
	 * @return
	 */
	public synchronized static PlayData getInstance() {
		if (INSTANCE == null) INSTANCE = new PlayData();
		return INSTANCE;
	}

	/**
	 * Obtiene los puntos actuales de juego
	 * @return
	 */
	public int getPoints() {
		return points;
	}

	/**
	 * Obtiene el número de palabras acertadas
	 * @return
	 */
	public int getWordsOKs() {
		return wordsOKs;
	}

	/**
	 * Obtiene el conjunto de teclas pulsadas
	 * @return
	 */
	public Set<String> getKeysClicked() {
		return Collections.unmodifiableSet(keysClicked);
	}

	/**
	 * Añade una tecla al conjunto de teclas pulsadas
	 * @param key
	 */
	public void addKeyClicked(String key) {
		this.keysClicked.add(key);
	}

	/***
	 * Comprueba si una tecla es pulsada
	 * @param key Tecla
	 * @return Devuelve true si ha sido pulsada.
	 * False en caso contrario
	 */
	public boolean isKeyClicked(String key) {
		// Letters match ignoring case and, for most keys, accents, so "A" also reveals "Á".
		Collator compare = createCollatorFor(key);
		for(String currentKey : keysClicked) {
			if(compare.compare(currentKey.toUpperCase(), key.toUpperCase()) == 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Crea el cotejador dependiendo de la letra que se vaya a comprobar con
	 * las letras que están dentro del Set
	 * @param key
	 * @return
	 */
	private Collator createCollatorFor(String key) {
		Collator compare = Collator.getInstance(Locale.getDefault());
		compare.setStrength(Collator.PRIMARY);
		// For N the strength is raised to SECONDARY so an accent difference counts, keeping N and
		// the enie key apart.
		if(key.equalsIgnoreCase("N")) {
			compare.setStrength(Collator.SECONDARY);
		}
		return compare;
	}

	/**
	 * Resetea el conjunto de teclas pulsadas y los fallos y aciertos de teclas
	 */
	public void resetKeysData() {
		this.keyFails = 0;
		this.keyOKs = 0;

		// A fresh set replaces the old one, so an unmodifiable view taken earlier keeps showing
		// the previous keys.
		this.keysClicked = new HashSet<String>();
		int charactersAdded = 0;
		while(charactersAdded < CHARACTERS_ALWAYS_PUSHED.length()) {
			keysClicked.add(String.valueOf(CHARACTERS_ALWAYS_PUSHED.charAt(charactersAdded++)));
		}
	}

	/**
	 * Resetea los datos
	 */
	public void resetAllData() {
		resetKeysData();
		this.wordsFails = 0;
		this.wordsOKs = 0;
		this.points = 0;
	}

	/**
	 * Resta los puntos por tecla errada y, si el total baja de 0, lo iguala
	 * para que no haya puntos negativos
	 */
	public void addKeyFail() {
		points += PlayData.POINTS_BAD_LETTER;
		++keyFails;
		// The total is clamped at 0, so from 10 points a miss gives 0, not -10.
		if(points < 0) points = 0;
	}

	/**
	 * Obtiene el número de teclas erradas
	 * @return
	 */
	public int getKeyFails() {
		return keyFails;
	}

	/**
	 * Añade una tecla acertada.
	 */
	public void addKeyOK() {
		points += PlayData.POINTS_GOOD_LETTER;
		++keyOKs;
	}

	/**
	 * Añade los puntos negativos por cada palabra errada
	 */
	public void addWordFail() {
		points += PlayData.POINTS_BAD_WORD;
		++wordsFails;
		// Same clamp as key fails; from 30 points a wrong word gives 0, not -20.
		if(points < 0) points = 0;
	}

	/**
	 * Añade los puntos positivos por cada palabra acertada
	 */
	public void addWordOK() {
		points += PlayData.POINTS_GOOD_WORD;
		++wordsOKs;
	}

	/**
	 * Comprueba si los fallos de teclas actuales son superiores o iguales
	 * al máximo de fallos de tecla permitidos
	 * @return
	 */
	public boolean hasFailedWord() {
		// True from the fourth key fail on, since MAX_FAILS is 4 and the check is >=.
		return keyFails >= PlayData.MAX_FAILS;
	}

	/**
	 * Comprueba si el máximo de palabras errada ha sido superado
	 * @return
	 */
	public boolean continuePlaying() {
		// With MAX_WORDS_FAILS at 1 play goes on after one failed word and stops at the second.
		return wordsFails <= PlayData.MAX_WORDS_FAILS;
	}

	/**
	 * Comprueba si ha terminado el juego
	 * @return
	 */
	public boolean isGameOver() {
		return !this.continuePlaying();
	}

	public int getWordsFails() {
		return this.wordsFails;
	}
}
