/*
 * Wraps a TowerAward together with a mutable isCheck flag.
 */
package com.melvovex.app.model.pata

import com.melvovex.app.proto.TowerAward

data class PataTowerAward(var model: TowerAward, var isCheck: Boolean)
