/*
 * Adds nothing to FileProvider; all behaviour comes from the AndroidX class.
 */
package com.welmerex.terminal.user.provider;

import androidx.core.content.FileProvider;

public final class UserFileProvider extends FileProvider {
}
