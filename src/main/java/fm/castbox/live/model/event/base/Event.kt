package fm.castbox.live.model.event.base

/**
 * Base of every event the IM and RTC engines hand to the registered handlers.
 */
abstract class Event
