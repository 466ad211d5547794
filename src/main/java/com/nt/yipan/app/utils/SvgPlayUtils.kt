/*
 * Loads an SVGA animation from a URL and plays it on the given view. playAnimation returns early
 * for a null context or empty URL, then applies the show mode and parses the URL. On a parse error
 * it retries once through rePlayAnimation, whose own errors are ignored. The first attempt plays a
 * single loop, while the retry leaves the view's loop setting unchanged.
 */
package com.nt.yipan.app.utils

import android.content.Context
import android.text.TextUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

object SvgPlayUtils {

    @JvmStatic
    fun playAnimation(
        dynamicUrl: String,
        svgImageView: SVGAImageView,
        showWay: String,
        context: Context?
    ) {
        if (context == null) {
            return
        }
        if (TextUtils.isEmpty(dynamicUrl)) {
            return
        }
        CommonUtil.setGiftAnimationShowWay(showWay, svgImageView)
        val parser = SVGAParser(context)
        // Captured by the callback so that repeated onError calls for this request start at most
        // one retry.
        var isReplay = false
        // URL construction throws MalformedURLException for a string that is not a valid URL,
        // before any parsing starts.
        parser.decodeFromURL(URL(dynamicUrl), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // Stops whatever the view is playing before the drawable is swapped.
                svgImageView.stopAnimation()
                // Limits playback to one pass.
                svgImageView.loops = 1
                val drawable = SVGADrawable(videoItem)
                svgImageView.setImageDrawable(drawable)
                svgImageView.startAnimation()
            }

            override fun onError() {
                if (!isReplay) {
                    rePlayAnimation(dynamicUrl, svgImageView, context)
                }
                isReplay = true
            }
        })
    }

    fun rePlayAnimation(
        dynamicUrl: String,
        svgImageView: SVGAImageView,
        context: Context?
    ) {
        val parser = SVGAParser(context)
        parser.decodeFromURL(URL(dynamicUrl), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgImageView.stopAnimation()
                val drawable = SVGADrawable(videoItem)
                svgImageView.setImageDrawable(drawable)
                svgImageView.startAnimation()
            }

            override fun onError() {

            }
        })
    }
}
