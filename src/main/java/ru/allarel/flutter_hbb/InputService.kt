/*
 * Keeps the connected accessibility service in the companion's instance: it is set in
 * onServiceConnected and cleared in onDestroy before the superclass runs. Accessibility events and
 * interrupts are ignored.
 */
package ru.allarel.flutter_hbb

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent

class InputService : AccessibilityService() {
    override fun onServiceConnected() {
        super.onServiceConnected()
        instance = this
    }

    override fun onDestroy() {
        instance = null
        super.onDestroy()
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}

    companion object {
        /** The running service, set while it is connected. */
        @Volatile
        var instance: InputService? = null
    }
}
