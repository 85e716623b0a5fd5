package fm.castbox.live.model.data.account


/**
 * The live account as the server gives it.
 */
class AccountInfo
