/*
 * Declares an empty event class with no members or constructor parameters.
 */
package com.melvovex.app.event

class EventPlaceholderM
