/*
 * Has no fields; only its type tells a receiver anything.
 */
package com.melvovex.app.event;

public class ResumeEvent {
}
