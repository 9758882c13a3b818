package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.TypeConverters
import com.ralverex.popchillapp.data.models.search.product.SearchTerm
import kotlinx.coroutines.flow.Flow

/**
 * 도움: 검색 히스토리 CRUD와 Flow 조회 API를 Room 구현으로 제공합니다.
 * 역할: SearchHistoryStore 계약을 실제 DB 동작으로 구현하여 검색 기능에서 재사용하도록 제공합니다.
 */
@Dao
@TypeConverters(DateConverter::class)
abstract class SearchTermDaoImpl : SearchHistoryStore() {
    /**
     * 검색 후보를 추가하거나 기존 레코드를 갱신합니다.
     * @param term 저장할 검색어 모델
     */
    override
    /**
     * REPLACE deletes any row with the same primary key and inserts term, so every stored column
     * takes its value from term.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addSearchTerm(term: SearchTerm)

    /**
     * 여러 검색어를 한 번에 저장합니다.
     * @param terms 저장할 검색어 목록
     */
    override
    /**
     * Rows are inserted in list order, so if two entries share a key, the later one is what stays
     * stored.
     */
    @Insert(entity = SearchTerm::class, onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveSearchTerms(terms: List<SearchTerm>)

    /**
     * 최근 검색어만 Flow로 조회합니다.
     * @return 최신순으로 정렬된 최근 검색어 Flow
     */
    override
    /**
     * Room re-emits this Flow whenever search_term changes, including the flag resets done by
     * searchFlow.
     */
    @Query("SELECT * FROM search_term WHERE is_recent_searched = 1 ORDER BY timestamp DESC")
    abstract fun getRecentSearchesFlow(): Flow<List<SearchTerm>>

    /**
     * 추천 검색어 노출 목록을 Flow로 조회합니다.
     * @return isHighlighted가 1인 추천 검색어 Flow
     */
    override
    @Query("SELECT * FROM search_term WHERE isHighlighted = 1")
    abstract fun getSuggestionsFlow(): Flow<List<SearchTerm>>

    /**
     * 최근 검색어 플래그를 모두 초기화합니다.
     */
    override
    /**
     * Rows are kept; only the recent flag is reset to 0.
     */
    @Query("UPDATE search_term SET is_recent_searched = 0 WHERE is_recent_searched = 1")
    abstract suspend fun loadRecentSearches()

    /**
     * 기존 검색 히스토리를 제거하고 새 목록을 저장합니다.
     * @param terms 저장할 최신 검색어 목록
     */
    @Transaction
    override suspend fun searchFlow(terms: List<SearchTerm>) {
        // Both flag resets must run before the save. REPLACE then writes each row's flags as given
        // in terms, so only the listed terms end up recent or highlighted. Saving first would
        // let the resets wipe the new flags. @Transaction makes observers see a single change.
        clearSearchHistory()
        clearHighlightedSuggestions()
        saveSearchTerms(terms)
    }

    /**
     * 개별 검색어 삭제를 수행합니다.
     * @param searchTerm 삭제할 검색어 모델
     */
    override
    @Delete
    abstract suspend fun deleteSearchTerm(searchTerm: SearchTerm)

    /**
     * 최근 검색어를 모두 비웁니다.
     */
    override
    /**
     * Rows are not deleted, so they stay available to getSuggestionsFlow if highlighted.
     */
    @Query("UPDATE search_term SET is_recent_searched = 0 WHERE is_recent_searched = 1")
    abstract suspend fun clearSearchHistory()

    /**
     * 추천 검색어를 변경하기 전 기존 하이라이트를 제거합니다.
     */
    override
    @Query("UPDATE search_term SET isHighlighted = 0 WHERE isHighlighted = 1")
    abstract suspend fun clearHighlightedSuggestions()
}
