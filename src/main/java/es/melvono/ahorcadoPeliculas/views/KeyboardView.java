/*
 * Builds an on-screen letter keyboard in three rows from a layout, keeping each created button in
 * a map keyed by its text. Pressing a key disables it and forwards its text to the listener when
 * one is set. resetKeyBoard re-enables every mapped key and makes the view visible for a new
 * round. An extra key taken from a string resource is added at the end of the middle row when a
 * boolean resource allows it.
 */
package es.melvono.ahorcadoPeliculas.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import es.melvono.ahorcadoPeliculas.R;
import es.melvono.ahorcadoPeliculas.listeners.OnLetterClickedListener;

import java.util.Hashtable;
import java.util.Iterator;

public class KeyboardView extends LinearLayout {

	/**
	 * Order matters: the first 10 entries fill the top row, the next 9 the middle row, and the
	 * bottom row takes whatever remains after those 19.
	 */
	private static final String[] KEYBOARD_LETTERS = {
		"Q", "W", "E", "R", "T",
		"Y", "U", "I", "O", "P",
		"A", "S", "D", "F", "G",
		"H", "J", "K", "L",
		"Z", "X", "C", "V", "B", "N",
		"M"
	};
	
	private final int NUMBER_ELEMENTS_TOP_ROW = 10;
	private final int NUMBER_ELEMENTS_MIDDLE_ROW = 9;
	private final int NUMBER_ELEMENTS_BOTTOM_ROW = 7;
	private OnLetterClickedListener listener;
	
	/**
	 * Key text to button; resetKeyBoard walks only this map, so a key not stored here would stay
	 * disabled after a reset.
	 */
	Hashtable<String, Button> mKeyboardMap;
	
	public KeyboardView(Context context, AttributeSet set) {
		super(context, set);
		mKeyboardMap = new Hashtable<String, Button>(KEYBOARD_LETTERS.length);
		init();
	}
	
	/**
	 * The caller's map is filled in place by init, so the caller ends up holding the created
	 * buttons.
	 */
	public KeyboardView(Context context, Hashtable<String, Button> keyboard) {
		super(context);
		mKeyboardMap = keyboard;
		init();
	}
	
	public void setListener(OnLetterClickedListener listener) {
		this.listener = listener;
	}
	
	private void init() {
		inflate(getContext(), R.layout.keyboard_view, this);
		LinearLayout topRow = findViewById(R.id.keyboard_top_row);
		LinearLayout middleRow = findViewById(R.id.keyboard_middle_row);
		LinearLayout bottomRow = findViewById(R.id.keyboard_bottom_row);
		
		Button key;
		int pos = 0;
		// For example pos 9 is the last top-row key, pos 10 to 18 go in the middle row and pos 19
		// onward go to the bottom row.
		for(; pos < KEYBOARD_LETTERS.length; ++pos) {
			key = createButtonFrom(KEYBOARD_LETTERS[pos]);
			mKeyboardMap.put(KEYBOARD_LETTERS[pos], key);
			if(pos < NUMBER_ELEMENTS_TOP_ROW) {
				topRow.addView(key);
			} else if(pos < (NUMBER_ELEMENTS_TOP_ROW + NUMBER_ELEMENTS_MIDDLE_ROW)) {
				middleRow.addView(key);
				// Checked after adding the letter, so the extra key lands after the last
				// middle-row letter.
				if(hasToAddEnie(pos)) {
					addEnie(middleRow);
				}
			} else {
				bottomRow.addView(key);
			}
		}
	}
	
	/**
	 * Crea el botón con su xml de definición y le añade el listener para pulsación
	 * @param keyText Texto del botón
	 * @return Botón creado
	 */
	private Button createButtonFrom(final String keyText) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
			LayoutParams.WRAP_CONTENT, 
			LayoutParams.WRAP_CONTENT,
			1.0f);
		// Inflated with no parent, so the weight-1 params set next decide its size and keys share
		// a row evenly.
		Button button = (Button) inflate(getContext(), R.layout.key_view, null);
		button.setLayoutParams(params);
		button.setText(keyText);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Disabling first stops the same letter from being sent twice; the listener
				// receives the button's text.
				button.setEnabled(false);
				if(KeyboardView.this.listener != null) {
					KeyboardView.this.listener.letterClicked(button.getText().toString());
				}
			}
		});
		return button;
	}
	
	private void addEnie(LinearLayout layoutParent) {
		String enieString = getContext().getResources().getString(R.string.enie);
		Button key = createButtonFrom(enieString);
		mKeyboardMap.put(enieString, key);
		layoutParent.addView(key);
	}
	
	private boolean hasToAddEnie(int pos) {
		boolean canShowEnie = getContext().getResources().getBoolean(R.bool.show_enie_in_keyboard);
		// With 10 and 9 per row this is true only at pos 18, the last middle-row letter.
		return ((NUMBER_ELEMENTS_TOP_ROW + NUMBER_ELEMENTS_MIDDLE_ROW - 1) == pos) && canShowEnie;
	}
	
	public void resetKeyBoard() {
		setVisibility(View.VISIBLE);
		Iterator<String> iterator = mKeyboardMap.keySet().iterator();
		while(iterator.hasNext()) {
			String keyLetter = iterator.next();
			mKeyboardMap.get(keyLetter).setEnabled(true);
		}
	}
}
