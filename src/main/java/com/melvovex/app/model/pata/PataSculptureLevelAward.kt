/*
 * Wraps a SculptureLevelAward together with a mutable isCheck flag.
 */
package com.melvovex.app.model.pata

import com.melvovex.app.proto.SculptureLevelAward

data class PataSculptureLevelAward(var model: SculptureLevelAward, var isCheck: Boolean)
