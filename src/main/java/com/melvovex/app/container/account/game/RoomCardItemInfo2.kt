/*
 * Pairs one user game entry with whether it is checked.
 */
package com.melvovex.app.container.account.game

import com.melvovex.app.proto.UserGameInfo

data class RoomCardItemInfo2(val gameInfo: UserGameInfo, val isChecked: Boolean)
