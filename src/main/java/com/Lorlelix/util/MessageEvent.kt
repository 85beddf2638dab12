/*
 * Event carrying a string message and an optional payload of any type.
 */
package com.Lorlelix.util

class MessageEvent(val msg: String, val tag: Any? = null)
