/*
 * Image view showing the hangman stage for a count of failed keys; the constructors only pass
 * through, so it can be built in code or inflated from XML.
 */
package es.melvono.ahorcadoPeliculas.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import es.melvono.ahorcadoPeliculas.R;

public class HangmanImageView extends ImageView {

	public HangmanImageView(Context context) {
		super(context);
	}
	
	public HangmanImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public HangmanImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Actualiza la imagen con una nueva imagen que dependerá
	 * del número de fallos
	 * @param keyFails
	 */
	public void updateWith(int keyFails) {
		Bitmap bitmap;
		// Counts 1 to 4 each pick their own stage; 0 and any other value, such as a negative count
		// or 5, show the hangman0 stage.
		switch(keyFails) {
			case 1:
				bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.hangman1);
				break;
			case 2:
				bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.hangman2);
				break;
			case 3:
				bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.hangman3);
				break;
			case 4:
				bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.hangman4);
				break;
			case 0:
				bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.hangman0);
				break;
			default:
				bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.hangman0);
				break;
		}
		// The bitmap is decoded again on every call; invalidate then forces the view to redraw
		// with it.
		setImageBitmap(bitmap);
		invalidate();
	}
}
