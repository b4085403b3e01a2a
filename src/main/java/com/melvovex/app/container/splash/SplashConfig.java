/*
 * Holds a single splash text string, readable only through getText.
 */
package com.melvovex.app.container.splash;

public class SplashConfig {

    private String text;

    public String getText() {
        return text;
    }
}
