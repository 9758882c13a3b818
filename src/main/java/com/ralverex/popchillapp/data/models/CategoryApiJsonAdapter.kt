/*
 * Converts CategoryApi to and from a JSON object with the keys id, name, sub_categories, blocks
 * and flaw_blocks. The sub_categories adapter is requested from Moshi for List<CategoryApi>, so
 * nested categories are parsed the same way at every depth of the tree. id, name and
 * sub_categories are required and non-null. The two block lists stay null when they are absent or
 * null.
 */
package com.ralverex.popchillapp.data.models

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryApiJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryApi>() {
    /**
     * The branch numbers in fromJson are positions in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "sub_categories", "blocks", "flaw_blocks")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Types.newParameterizedType builds the generic List<CategoryApi> type, which a Class object
     * alone cannot express.
     */
    private val listOfCategoryApiAdapter: JsonAdapter<List<CategoryApi>> = moshi.adapter(Types.newParameterizedType(List::class.java, CategoryApi::class.java), emptySet(), "subCategories")
    /**
     * blocks and flaw_blocks share this adapter because both hold List<Block>.
     */
    private val nullableListOfBlockAdapter: JsonAdapter<List<Block>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Block::class.java), emptySet(), "blocks")

    override fun toString(): String = FormatStrings.build(33, "GeneratedJsonAdapter(CategoryApi)")

    override fun fromJson(reader: JsonReader): CategoryApi {
        var id: Int? = null
        var name: String? = null
        var subCategories: List<CategoryApi>? = null
        var blocks: List<Block>? = null
        var flawBlocks: List<Block>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    subCategories = listOfCategoryApiAdapter.fromJson(reader)
                    // An empty array is accepted as an empty list; only a JSON null fails here.
                    if (subCategories == null) throw Util.unexpectedNull("subCategories", "sub_categories", reader)
                }
                3 -> blocks = nullableListOfBlockAdapter.fromJson(reader)
                4 -> flawBlocks = nullableListOfBlockAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"id":1,"name":"A","sub_categories":[]} gives CategoryApi(1, "A", [], null,
        // null); if name is dropped, the name check throws after the whole object has been
        // consumed.
        return CategoryApi(id = id ?: throw Util.missingProperty("id", "id", reader), name = name ?: throw Util.missingProperty("name", "name", reader), subCategories = subCategories ?: throw Util.missingProperty("subCategories", "sub_categories", reader), blocks = blocks, flawBlocks = flawBlocks)
    }

    override fun toJson(writer: JsonWriter, value_: CategoryApi?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        // Each key is written by name in options order, the nullable block lists included.
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("sub_categories")
        // Child categories are serialised recursively through the same list adapter.
        listOfCategoryApiAdapter.toJson(writer, value_.subCategories)
        writer.name("blocks")
        nullableListOfBlockAdapter.toJson(writer, value_.blocks)
        writer.name("flaw_blocks")
        nullableListOfBlockAdapter.toJson(writer, value_.flawBlocks)
        writer.endObject()
    }
}
