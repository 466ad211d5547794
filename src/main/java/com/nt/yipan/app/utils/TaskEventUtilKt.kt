/*
 * Closes the given activity when action exactly matches one of five names, and leaves it open for
 * every other action.
 */
package com.nt.yipan.app.utils

import android.app.Activity

fun taskEvent(activity: Activity, action: String) {
    when(action){
        "msg_back"->{
            activity.finish()
        }
        "home_user_list"->{
           activity.finish()
        }
        "moment"->{
            activity.finish()
        }
        "main"->{
            activity.finish()
        }
        "video_once"->{
            activity.finish()
        }
    }
}
