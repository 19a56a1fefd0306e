package ui

/**
 * Marks a screen drawn immersive: BaseLanguageActivity hides the status and navigation bars for it
 * instead of padding the content by their insets.
 */
interface ImmersiveActivity
