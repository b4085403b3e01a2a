/*
 * A raw-typed HyBaseActivity subclass that adds no members of its own.
 */
package com.melvovex.app.acore.app;

public class BaseRoomActivity extends HyBaseActivity {
}
