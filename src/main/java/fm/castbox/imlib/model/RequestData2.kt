/*
 * Gives RequestData a second name; both refer to one type.
 */
package fm.castbox.imlib.model

typealias RequestData2 = RequestData
