package com.eltatia.hidokuWorld;

import android.media.MediaPlayer;

/**
 * The game's music player, which an ad pauses while it shows; null while no music is set.
 */
class AudioInterface {
    static MediaPlayer mpG;
}
