/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.melvovex.app.container.account.headerwidget;

public class j_$$ExternalSynthetic0 {
}
