package contract

/**
 * Marks the screens that show sensitive settings. BaseWelmeRexActivity.isIntentValid adds
 * FLAG_SECURE to their window, which blocks screenshots and display on non-secure screens.
 */
interface ActivityContract
