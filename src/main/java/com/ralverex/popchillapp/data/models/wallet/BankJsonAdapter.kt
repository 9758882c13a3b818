package com.ralverex.popchillapp.data.models.wallet

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class BankJsonAdapter(moshi: npc) : tz9<Bank>() {

    private val options = l2a.a.a("id", "code", "name", "isSelected")
    private val intAdapter: tz9<Int> = moshi.c(Int::class.java, emptySet(), "id")
    private val stringAdapter: tz9<String> = moshi.c(String::class.java, emptySet(), "code")
    private val booleanAdapter: tz9<Boolean> = moshi.c(Boolean::class.java, emptySet(), "isSelected")

    override fun fromJson(reader: l2a): Bank {
        var id: Int? = null
        var code: String? = null
        var name: String? = null
        var isSelected: Boolean? = null

        reader.d()
        while (reader.o()) {
            when (reader.N(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw zwl.l("id", "id", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw zwl.l("code", "code", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw zwl.l("name", "name", reader)
                // An explicit null for isSelected throws, even though leaving the key out is
                // allowed.
                3 -> isSelected = booleanAdapter.fromJson(reader) ?: throw zwl.l("isSelected", "isSelected", reader)
                -1 -> {
                    reader.Y()
                    reader.Z()
                }
            }
        }
        reader.l()

        return Bank(
            id = id ?: throw zwl.g("id", "id", reader),
            code = code ?: throw zwl.g("code", "code", reader),
            name = name ?: throw zwl.g("name", "name", reader)
        ).also {
            // isSelected is not a constructor parameter, so it is set after construction. When the
            // key is absent it keeps the default false.
            it.isSelected = isSelected ?: it.isSelected
        }
    }

    override fun toJson(writer: j3a, value: Bank?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()

        writer.p("id")
        intAdapter.toJson(writer, value.id)

        writer.p("code")
        stringAdapter.toJson(writer, value.code)

        writer.p("name")
        stringAdapter.toJson(writer, value.name)

        // isSelected is written, so reading this output back keeps the selection. itemString is
        // not written.
        writer.p("isSelected")
        booleanAdapter.toJson(writer, value.isSelected)

        writer.m()
    }

    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Bank)") }
}
