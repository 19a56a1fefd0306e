/*
 * Stand-in for the Getui push service's command result (com.igexin.sdk.message), written for this
 * project: the SDK can't be had here. The stand-in runs no commands, so it sends none.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
}
