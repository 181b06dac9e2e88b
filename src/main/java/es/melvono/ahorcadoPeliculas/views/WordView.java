package es.melvono.ahorcadoPeliculas.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * One word of a title, inflated by WordsView.
 */
public class WordView extends TextView {

	private static final float TEXT_SIZE_SP = 26;
	private static final float LETTER_SPACING_EM = 0.3f;
	private static final int PADDING_PX = 16;

	public WordView(Context context, AttributeSet set) {
		super(context, set);
	}

	/**
	 * Da a todas las palabras el mismo aspecto, con las letras separadas para que cada '_' se vea
	 */
	public void setDefaultParams() {
		setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
		setLetterSpacing(LETTER_SPACING_EM);
		setPadding(PADDING_PX, PADDING_PX / 2, PADDING_PX, PADDING_PX / 2);
	}
}
