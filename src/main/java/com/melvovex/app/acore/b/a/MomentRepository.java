/*
 * Each public method builds a Wire request message, wraps it with buildRequest, calls the matching
 * endpoint from getApi and passes the call to execute2 with the expected response class, returning
 * what execute2 gives back. The user id is read from LoginManager2 at call time, so each request
 * is made for whoever is logged in at that moment. One lazily created instance is shared.
 */
package com.melvovex.app.acore.b.a;

import com.melvovex.app.acore.api.ApiBase;
import com.melvovex.app.container.topic.HySubTopicInfo;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.location.LocationInfo;
import com.melvovex.app.proto.MomTextData;
import com.melvovex.app.proto.MomVideoInfo;
import com.melvovex.app.proto.PicInfo;
import com.melvovex.app.proto.ReqMomentConfig;
import com.melvovex.app.proto.ReqPubMoment;
import com.melvovex.app.proto.ReqTopMoment;
import com.melvovex.app.proto.ReqTopicByType;
import com.melvovex.app.proto.RetBase;
import com.melvovex.app.proto.RetCommentConfig;
import com.melvovex.app.proto.RetMomentConfig;
import com.melvovex.app.proto.RetPubMoment;
import com.melvovex.app.proto.RetTopicByType;

import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The moment (community feed) requests: publishing, pinning, and the publish and comment
 * settings. Blocking; call off the main thread.
 */
public class MomentRepository extends ApiBase {
    /**
     * The type of a moment a user publishes (types 3 to 8 are system moments).
     */
    private static final int MOMENT_TYPE_USER = 1;

    private static volatile MomentRepository instance;

    /**
     * Double-checked locking on a volatile field gives every caller the same instance.
     */
    public static MomentRepository getInstance() {
        if (instance == null) {
            synchronized (MomentRepository.class) {
                if (instance == null) {
                    instance = new MomentRepository();
                }
            }
        }
        return instance;
    }

    public RetMomentConfig getMomentConfig() {
        ReqMomentConfig req = new ReqMomentConfig.Builder().UserId(LoginManager2.getInstance().getUid()).build();
        return execute2(getApi().getMomentConfig(buildRequest(req)), RetMomentConfig.class);
    }

    public RetCommentConfig getCommentConfig() {
        // Sends the same request message as getMomentConfig; only the endpoint and the response
        // class differ.
        ReqMomentConfig req = new ReqMomentConfig.Builder().UserId(LoginManager2.getInstance().getUid()).build();
        return execute2(getApi().getCommentConfig(buildRequest(req)), RetCommentConfig.class);
    }

    public RetTopicByType getTopicsByType(int type) {
        ReqTopicByType req = new ReqTopicByType.Builder().TopicType(type).build();
        return execute2(getApi().getMomentTopicByType(buildRequest(req)), RetTopicByType.class);
    }

    /**
     * Pins (action 1) or unpins (action 0) one of the user's moments.
     */
    public void topMoment(long momentId, int action) {
        ReqTopMoment req = new ReqTopMoment.Builder().MomentId(momentId).Action(action).build();
        // The response is read as RetBase and dropped, so callers get nothing back.
        execute2(getApi().topMoment(buildRequest(req)), RetBase.class);
    }

    /**
     * media: the uploaded pictures (PicInfo) or video (MomVideoInfo), or null for a text moment.
     */
    public RetPubMoment publishMoment(List<Message<?, ?>> media, List<MomTextData> texts, LocationInfo location, HySubTopicInfo topic) {
        // Every moment published here carries the user type.
        ReqPubMoment.Builder builder = new ReqPubMoment.Builder()
                .UserId(LoginManager2.getInstance().getUid())
                .MomType(MOMENT_TYPE_USER);
        if (texts != null) {
            builder.TextData(texts);
        }
        // Pictures keep their order in media. Each video replaces any video set before it, so with
        // two MomVideoInfo items only the last is sent, and items of any other message type are
        // dropped.
        List<PicInfo> pics = new ArrayList<>();
        if (media != null) {
            for (Message<?, ?> item : media) {
                if (item instanceof PicInfo) {
                    pics.add((PicInfo) item);
                } else if (item instanceof MomVideoInfo) {
                    builder.VidInfo((MomVideoInfo) item);
                }
            }
        }
        // Pics is set even when the list is empty, so a text-only moment sends an empty picture
        // list.
        builder.Pics(pics);
        if (location != null) {
            builder.Area(location.getLocationText());
        }
        if (topic != null) {
            // The casts narrow both ids to int.
            builder.TopicId((int) topic.getTopicId()).SubTopicId((int) topic.getSubTopicId());
        }
        return execute2(getApi().publishMoment(buildRequest(builder.build())), RetPubMoment.class);
    }
}
