package com.melvovex.app.container.community.engine;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.d.h;
import com.bumptech.glide.e_2;
import com.bumptech.glide.load.b.j;
import com.bumptech.glide.load.d.a.g;
import com.bumptech.glide.load.d.a.u;
import com.melvovex.app.R;
import com.melvovex.app.acore.env.GlideHelper;
import com.luck.picture.lib.e.f;

/**
 * 图片加载引擎(Glide加载)
 */

public class GlideImageEngine implements f {

    /**
     * Every load below runs only when com.luck.picture.lib.n.a.a(context) returns true; otherwise
     * the request is skipped and the view keeps its current content.
     */
    @Override
    public void a(Context context, String url, ImageView imageView) {
        if (com.luck.picture.lib.n.a.a(context)) {
            e_2.b(context).a(url).a(imageView);
        }
    }

    /**
     * longImageHeight is handed unchanged to the second transformation, so the caller decides its
     * value.
     */
    @Override
    public void a(Context context, String url, ImageView imageView, int longImageHeight) {
        if (com.luck.picture.lib.n.a.a(context)) {
            h requestOptions = new h().a(new g(), new u(longImageHeight));
            GlideHelper.getManager(context)
                    .b(url)
                    .R().c(requestOptions).d(R.mipmap.default_image)
                    .b(j.e)
                    .a(imageView);
        }
    }

    @Override
    public void a(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (com.luck.picture.lib.n.a.a(context)) {
            e_2.b(context).a(url).d(maxWidth, maxHeight).a(imageView);
        }
    }

    @Override
    public void b(Context context, String url, ImageView imageView) {
        if (com.luck.picture.lib.n.a.a(context)) {
            e_2.b(context)
                    .f()
                    .a(url)
                    .d(180, 180)
                    .a(0.5f)
                    .a(new g(), new u(8))
                    .a(R.drawable.ps_image_placeholder)
                    .a(imageView);
        }
    }

    @Override
    public void c(Context context, String url, ImageView imageView) {
        if (com.luck.picture.lib.n.a.a(context)) {
            e_2.b(context).a(url).d(200, 200).g().a(R.drawable.ps_image_placeholder).a(imageView);
        }
    }

    @Override
    public void a(Context context) {
        e_2.b(context).a();
    }

    @Override
    public void b(Context context) {
        e_2.b(context).b();
    }

    /**
     * Private constructor: obtain the single instance through getInstance().
     */
    private GlideImageEngine() {
    }

    public static GlideImageEngine getInstance() {
        return GlideImageEngine.SingletonHolder.instance;
    }

    /**
     * Holder idiom: the JVM creates instance on first access to this class, once and
     * thread-safely, without locking in getInstance().
     */
    private static final class SingletonHolder {
        static final GlideImageEngine instance = new GlideImageEngine();
    }

}
