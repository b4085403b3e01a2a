/*
 * A mutable event with public text and progress, starting empty and zero.
 */
package com.melvovex.app.event;

public class TextProgressEvent {

	public String text = "";

	public float progress = 0;
}
