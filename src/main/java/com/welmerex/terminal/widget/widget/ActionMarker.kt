package com.welmerex.terminal.widget.widget

/**
 * Marker type of the letter listener that LetterSelectorView holds (setOnLetterChangedListener);
 * it declares no members. The selector casts the held listener back to TelAreaCodeSelectorListener.
 */
interface ActionMarker
