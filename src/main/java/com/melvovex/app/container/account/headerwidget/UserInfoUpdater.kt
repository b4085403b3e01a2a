/*
 * Saves an edited user profile and reports the outcome through resultLiveData. saveUserInfo runs a
 * single request block that first uploads any local preview and icon images, swaps those paths for
 * the returned URLs, sends the profile update and stores the server's copy of the user in
 * LoginManager2. After that it may wear a bubble and a dress item. Any failure along the way is
 * raised as a RuntimeException inside that block.
 */
package com.melvovex.app.container.account.headerwidget

import android.text.TextUtils
import com.melvovex.app.R
import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.coroutine.CoroutineViewModel as BaseViewModel
import com.melvovex.app.acore.coroutine.CoroutineViewModel.LiveDataSource
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.lib.application.HyApplicationProxy
import com.melvovex.app.manager.LoginManager2
import com.melvovex.app.manager.MediaUploadManager
import com.melvovex.app.model.UserInfo
import com.melvovex.app.proto.RetUpdateUserInfo
import com.melvovex.app.proto.RetUploadPhoto
import java.io.IOException

class UserInfoUpdater : BaseViewModel() {
    val resultLiveData = ResultLiveData<Boolean>()

    fun saveUserInfo(
        info: UserInfo, boostBuff: Long, wearBubbleId: Int, wearDressId: Long, isChanged: Boolean
    ) {
        // The block's last expression, isChanged, is the value this request yields; the steps
        // before it run in order, so the profile is saved before any bubble or dress is worn.
        launchRequest(
            LiveDataSource<Boolean>(resultLiveData)
        ) {
            uploadPhotosAndUpdate(info, boostBuff)
            // Ids of -1 or below mean nothing to wear, so -1 skips the call while 0 still goes
            // through.
            if (wearBubbleId > -1) {
                wearMount(wearBubbleId)
            }
            if (wearDressId > -1) {
                setAvatarId(wearDressId)
            }
            isChanged
        }
    }

    /**
     * Uploads must finish before updateUserInfo, so the profile sent carries remote URLs rather
     * than local file paths; an empty path skips its upload.
     */
    private fun uploadPhotosAndUpdate(info: UserInfo, boostBuff: Long): RetUpdateUserInfo {
        // local paths are uploaded first, remote URLs are kept as they are
        if (!info.preview.startsWith("http://") && !info.preview.startsWith("https://")
            && !TextUtils.isEmpty(info.preview)
        ) {
            val retUploadPhoto: RetUploadPhoto? = try {
                MediaUploadManager.getInstance().uploadPhoto(
                    LoginManager2.getInstance().getUid(),
                    info.preview, 4
                )
            } catch (e: IOException) {
                // Preview upload errors are rethrown with only the IOException message, and a null
                // result is turned into the bad_net_info text.
                throw RuntimeException(e.message)
            }
            if (retUploadPhoto == null) {
                throw RuntimeException(
                    "" + HyApplicationProxy.getInstance().applicationContext.getString(
                        R.string.bad_net_info
                    )
                )
            } else {
                info.preview = retUploadPhoto.Photo.Origin.Url
            }
        }

        if (!info.icon.startsWith("http://") && !info.icon.startsWith("https://")
            && !TextUtils.isEmpty(info.icon)
        ) {
            val retUploadPhoto: RetUploadPhoto? = try {
                MediaUploadManager.getInstance().uploadPhoto(
                    LoginManager2.getInstance().uid, info.icon,
                    1
                )
            } catch (e: Exception) {
                // This branch catches any Exception, not just IOException as the preview branch
                // does.
                throw RuntimeException(e.message)
            }

            if (retUploadPhoto == null) {
                throw RuntimeException(
                    "" + HyApplicationProxy.getInstance().applicationContext.getString(
                        R.string.bad_net_info
                    )
                )
            } else {
                info.icon = retUploadPhoto.Photo.Origin.Url
            }
        }

        // The user object the server returns, not the local info, is copied and cached in
        // LoginManager2 as the current user.
        val retUpdateUserInfo =
            ActivityApi.getInstance().updateUserInfo(info.uid, info, boostBuff, 1)
        val baseInfo = ModelConverter.copyUserInfo(retUpdateUserInfo.User)
        LoginManager2.setUserInfo(baseInfo)
        return retUpdateUserInfo
    }

    private fun wearMount(itemId: Int) {
        ActivityApi.getInstance().choseVipBubble(itemId)
        // Choosing a bubble is followed by a user info sync so the cached user reflects the new
        // bubble.
        LoginManager2.getInstance().syncUserInfo()
    }

    private fun setAvatarId(avatarId: Long) {
        ActivityApi.getInstance().getVip2DressMount(avatarId)
    }
}
