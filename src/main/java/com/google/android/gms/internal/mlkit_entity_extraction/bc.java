/*
 * Implements a message schema for the protobuf MessageSet encoding, where each extension travels
 * as a group holding its type id and its bytes. b is an Ec used for the unknown part of a message
 * and d a Ya used for extensions; h writes extensions and then unknown data, while i parses
 * through a jc reader and j parses a raw byte range. Both parsers route items whose type id
 * matches an extension into the extension set and the rest into unknown data.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Iterator;
import java.util.Map;

public final class bc implements kc {
    public final Ec b;
    public final boolean c;
    public final Ya d;
    public final Xb a;

    public static bc k(Ec unknownFieldSchema, Ya extensionSchema, Xb defaultInstance) {
        return new bc(unknownFieldSchema, extensionSchema, defaultInstance);
    }

    public bc(Ec unknownFieldSchema, Ya extensionSchema, Xb defaultInstance) {
        this.b = unknownFieldSchema;
        // c is computed once from the default instance; when false, sizing, hashing, merging and
        // equality skip d entirely.
        this.c = extensionSchema.j(defaultInstance);
        this.d = extensionSchema;
        this.a = defaultInstance;
    }

    @Override
    public final void d(Object message) {
        this.b.m(message);
        this.d.f(message);
    }

    @Override
    public final int a(Object t) {
        Ec unknownFieldSchema = this.b;
        int size = unknownFieldSchema.b(unknownFieldSchema.d(t));
        if (this.c) {
            size += this.d.b(t).c();
        }
        return size;
    }

    @Override
    public final Object b() {
        Xb instance = this.a;
        // An mb default instance supplies the new object through j(); any other Xb goes through
        // z().I().
        if (instance instanceof mb) {
            return ((mb) instance).j();
        }
        return instance.z().I();
    }

    @Override
    public final int c(Object t) {
        int hashCode = this.b.d(t).hashCode();
        // Combined as unknown-data hash times 53 plus extension hash, e.g. hashes 7 and 3 give
        // 374.
        return this.c ? (hashCode * 53) + this.d.b(t).a.hashCode() : hashCode;
    }

    @Override
    public final boolean e(Object t) {
        // Depends only on d.b(t).k(), so unknown data never affects this result.
        return this.d.b(t).k();
    }

    @Override
    public final void f(Object message, Object other) {
        mc.z(this.b, message, other);
        if (this.c) {
            mc.y(this.d, message, other);
        }
    }

    @Override
    public final boolean g(Object firstMessage, Object secondMessage) {
        // Unknown data is compared first, and a mismatch returns false without examining
        // extensions.
        if (!this.b.d(firstMessage).equals(this.b.d(secondMessage))) {
            return false;
        }
        if (this.c) {
            return this.d.b(firstMessage).equals(this.d.b(secondMessage));
        }
        return true;
    }

    @Override
    public final void h(Object message, Xc writer) {
        Iterator it = this.d.b(message).f();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            bb key = (bb) entry.getKey();
            // Each extension must report Wc.MESSAGE, since the encoding carries only
            // message-valued items; any other type aborts the write.
            if (key.b() != Wc.MESSAGE) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }
            key.f();
            key.c();
            if (entry instanceof yb) {
                key.zza();
                ((yb) entry).a();
                throw null;
            }
            writer.D(key.zza(), entry.getValue());
        }
        // Unknown data is written only after every extension has been written.
        Ec unknownFieldSchema = this.b;
        unknownFieldSchema.p(unknownFieldSchema.d(message), writer);
    }

    @Override
    public final void i(Object message, jc reader, Xa registry) throws wb {
        boolean readField;
        Ec unknownFieldSchema = this.b;
        // The unknown data object is taken up front and stored back by n in the finally block, so
        // it is attached even when parsing stops early or throws.
        Object unknownFields = unknownFieldSchema.c(message);
        Ya extensionSchema = this.d;
        cb extensions = extensionSchema.c(message);
        try {
            while (reader.a() != Integer.MAX_VALUE) {
                int tag = reader.d();
                // Tag 11 is field 1 with wire type 3, (1 << 3) | 3, a group start that opens one
                // item; other tags are handled as ordinary fields.
                if (tag != 11) {
                    // Length-delimited fields (wire type 2) are tried as extensions by field
                    // number tag >>> 3, e.g. tag 42 gives field 5.
                    if ((tag & 7) == 2) {
                        Object extension = extensionSchema.d(registry, this.a, tag >>> 3);
                        if (extension != null) {
                            extensionSchema.g(reader, extension, registry, extensions);
                            continue;
                        }
                        readField = unknownFieldSchema.r(unknownFields, reader);
                    } else {
                        readField = reader.t();
                    }
                    // A false result ends parsing at once; the finally block still stores the
                    // unknown data.
                    if (!readField) {
                        return;
                    }
                } else {
                    // MessageSet item group: type id is field 2, message bytes are field 3.
                    Object extension = null;
                    int typeId = 0;
                    Ea messageBytes = null;
                    while (reader.a() != Integer.MAX_VALUE) {
                        int itemTag = reader.d();
                        // 16 is field 2 as a varint, (2 << 3) | 0, and 26 is field 3
                        // length-delimited, (3 << 3) | 2.
                        if (itemTag == 16) {
                            typeId = reader.h();
                            extension = extensionSchema.d(registry, this.a, typeId);
                        } else if (itemTag == 26) {
                            // When the type id already matched an extension, the bytes merge
                            // straight into it; otherwise they are kept raw until the group ends.
                            if (extension != null) {
                                extensionSchema.g(reader, extension, registry, extensions);
                            } else {
                                messageBytes = reader.n();
                            }
                        } else if (!reader.t()) {
                            break;
                        }
                    }
                    // The item must close with tag 12, field 1 with wire type 4, a group end, or
                    // wb.b() is thrown.
                    if (reader.d() != 12) {
                        throw wb.b();
                    }
                    // Bytes read before their type id are resolved here: merged through d.h when
                    // the later type id matched an extension, else added through b.k under that
                    // type id.
                    if (messageBytes != null) {
                        if (extension != null) {
                            extensionSchema.h(messageBytes, extension, registry, extensions);
                        } else {
                            unknownFieldSchema.k(unknownFields, typeId, messageBytes);
                        }
                    }
                }
            }
        } finally {
            unknownFieldSchema.n(message, unknownFields);
        }
    }

    @Override
    public final void j(Object message, byte[] bytes, int position, int limit, pa state) throws wb {
        // When zzc is the Fc.c() instance it is replaced by a new Fc.f() and stored back before
        // parsing, so unknown items are added to an object owned by this message.
        mb liteMessage = (mb) message;
        Fc unknownFields = liteMessage.zzc;
        if (unknownFields == Fc.c()) {
            unknownFields = Fc.f();
            liteMessage.zzc = unknownFields;
        }
        // Extensions come from a cast to jb, so the message must be both an mb and a jb.
        cb extensions = ((jb) message).D();
        Object extension = null;
        while (position < limit) {
            // Each step advances position past the next tag, which is then read from state.a.
            position = qa.j(bytes, position, state);
            int tag = state.a;
            if (tag == 11) {
                int typeId = 0;
                Ea messageBytes = null;
                while (position < limit) {
                    position = qa.j(bytes, position, state);
                    int itemTag = state.a;
                    int fieldNumber = itemTag >>> 3;
                    int wireType = itemTag & 7;
                    // Field 2 with wire type 0 gives the type id, which is looked up through d.d
                    // with state.d.
                    if (fieldNumber != 2) {
                        // Field 3 is parsed straight into extensions when an extension is known,
                        // or kept as bytes when it is length-delimited.
                        if (fieldNumber == 3) {
                            if (extension != null) {
                                gc schemas = gc.a();
                                lb extensionInfo = (lb) extension;
                                position = qa.d(schemas.b(extensionInfo.a.getClass()), bytes, position, limit, state);
                                Object value = state.c;
                                extensions.i(extensionInfo.b, value);
                                continue;
                            }
                            if (wireType == 2) {
                                position = qa.a(bytes, position, state);
                                messageBytes = (Ea) state.c;
                                continue;
                            }
                        }
                    } else if (wireType == 0) {
                        position = qa.j(bytes, position, state);
                        typeId = state.a;
                        extension = this.d.d(state.d, this.a, typeId);
                        continue;
                    }
                    // Tag 12 ends the item; any other tag not handled above goes to qa.p.
                    if (itemTag == 12) {
                        break;
                    }
                    position = qa.p(itemTag, bytes, position, limit, state);
                }
                if (messageBytes != null) {
                    // Held bytes become an unknown length-delimited field under the type id, e.g.
                    // type id 5 gives tag (5 << 3) | 2 = 42.
                    unknownFields.j((typeId << 3) | 2, messageBytes);
                }
            } else if ((tag & 7) == 2) {
                extension = this.d.d(state.d, this.a, tag >>> 3);
                if (extension != null) {
                    gc schemas = gc.a();
                    lb extensionInfo = (lb) extension;
                    position = qa.d(schemas.b(extensionInfo.a.getClass()), bytes, position, limit, state);
                    Object value = state.c;
                    extensions.i(extensionInfo.b, value);
                } else {
                    position = qa.i(tag, bytes, position, limit, unknownFields, state);
                }
            } else {
                position = qa.p(tag, bytes, position, limit, state);
            }
        }
        // After the loop, any position other than exactly limit throws wb.g().
        if (position != limit) {
            throw wb.g();
        }
    }
}
