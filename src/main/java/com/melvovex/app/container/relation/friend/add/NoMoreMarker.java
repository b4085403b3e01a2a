/*
 * Empty type whose class selects the no-more-data footer row.
 */
package com.melvovex.app.container.relation.friend.add;

public class NoMoreMarker {

}
