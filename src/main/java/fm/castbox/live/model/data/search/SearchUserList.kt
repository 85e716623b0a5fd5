package fm.castbox.live.model.data.search


/**
 * A page of users found by a search.
 */
class SearchUserList
