// Stand-in for com.skydoves.balloon.BalloonAnimation (the Balloon library is not served).
package com.skydoves.balloon

enum class BalloonAnimation {
    NONE, FADE
}
