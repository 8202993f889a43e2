// Stand-in for the helper library's TimberLoggerProperty (the real library is not available).
package com.telriro.premiumhelper.log

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import timber.log.Timber

/** Gives a Timber logger tagged with the given tag for each call (d, i, w, e). */
class TimberLoggerProperty(private val tag: String) : ReadOnlyProperty<Any?, Timber.Tree> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Timber.Tree = Timber.tag(tag)
}
