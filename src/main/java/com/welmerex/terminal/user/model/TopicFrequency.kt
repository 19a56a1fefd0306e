/*
 * Four frequency constants, each holding its display label in a mutable var.
 */
package com.welmerex.terminal.user.model

enum class TopicFrequency(var topicFrequency: String) {
    LITTLE("Rarely"), ONCE("Once"), MULTIPLE("Multiple"), ALWAYS("Always")
}
