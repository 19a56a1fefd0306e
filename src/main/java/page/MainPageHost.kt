package page

/**
 * Marks the screen that hosts the ProductMainPage tabs (the main device screen).
 */
interface MainPageHost
