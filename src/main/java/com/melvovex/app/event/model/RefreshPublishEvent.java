package com.melvovex.app.event.model;

/**
 * Asks the playmate page to reload its published list.
 */
public class RefreshPublishEvent {
}
