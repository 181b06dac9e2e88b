/*
 * Button subclass with no added behaviour, offering the code and XML inflation constructors.
 */
package es.melvono.ahorcadoPeliculas.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class KeyButton extends Button {

	public KeyButton(Context context, AttributeSet set) {
		super(context, set);
	}

	public KeyButton(Context context) {
		super(context);
	}
}
