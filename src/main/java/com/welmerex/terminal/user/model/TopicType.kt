/*
 * Three topic constants, each with a label stored in a var that can be reassigned.
 */
package com.welmerex.terminal.user.model

enum class TopicType(var topicType: String) { DEVICE("Device"), APP("APP"), OTHER("Other question") }
