/*
 * Maps request paths to the response class and generic type registered for each and produces fake
 * JSON response bodies. MockResponseBody gathers every declared field of the class and its
 * superclasses, lets MockEntry fill each one with a generated value, and serialises the result
 * once at construction.
 */
package com.tordenix.ppym.network.mock;

import chao.java.tools.servicepool.ServicePool;
import chao.java.tools.servicepool.annotation.Service;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public class LocalMocks implements Iterable<String> {

  public static final int UNDEFINED_VALUE = -1;
  public static final String UNDEFINED_STRING = "[{undefined}]";

  private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
  private static final Charset UTF_8 = StandardCharsets.UTF_8;


  @Service private MockService mockService;

  /**
   * Every new body holds fresh random values, since generation happens in its constructor.
   */
  class MockResponseBody extends ResponseBody {

    private String content;

    /**
     * With a null class no fields are collected, so the body is an empty JSON object.
     */
    public MockResponseBody(Class<?> clazz, Type type) {
      List<Field> fields = new ArrayList<>();
      collectFields(fields, clazz);
      JsonObject resultJsonObject = new JsonObject();

      MockEntry mockEntry = new MockEntry();
      for (Field field : fields) {
        mockEntry.randomField(field, clazz, type, resultJsonObject);
      }
      content = resultJsonObject.toString();
    }

    @Override
    public MediaType contentType() {
      return MEDIA_TYPE;
    }

    @Override
    public long contentLength() {
      // Counts UTF-8 bytes, not characters, so it matches what source() emits.
      return content.getBytes(UTF_8).length;
    }

    @Override
    public BufferedSource source() {
      return Okio.buffer(Okio.source(new ByteArrayInputStream(content.getBytes(UTF_8))));
    }

  }

  public LocalMocks() {
    mockService = ServicePool.getService(MockService.class);
    entries = new HashMap<>();
  }

  private HashMap<String, Entry<?>> entries;

  public <T> void add(String path, Class<T> clazz, Type type) {
    Entry<T> tEntry = new Entry<>(path, clazz, type);
    // Registering the same path again replaces the earlier entry.
    entries.put(path, tEntry);
  }

  @Override public Iterator<String> iterator() {
    return entries.keySet().iterator();
  }

  static class Entry<T> {
    public Entry(String path, Class<T> clazz, Type type) {
      this.path = path;
      this.clazz = clazz;
      this.type = type;
    }

    String path;
    Class<T> clazz;
    Type type;

  }

  public boolean contains(String path) {
    return entries.containsKey(path);
  }

  /**
   * An unregistered path is not rejected; it gets a body built from a null class and type.
   */
  public ResponseBody response(String path) {
    Entry<?> entry = entries.get(path);
    Class<?> clazz = entry == null ? null : entry.clazz;
    Type type = entry == null ? null : entry.type;
    return new MockResponseBody(clazz, type);
  }

  static void collectFields(List<Field> fields, Class<?> clazz) {
    // Walks the superclass chain, subclass fields first, and stops at Object or null;
    // getDeclaredFields includes private and static fields, so those are mocked too.
    if (clazz != null && clazz != Object.class) {
      fields.addAll(Arrays.asList(clazz.getDeclaredFields()));
      collectFields(fields, clazz.getSuperclass());//for inherit
    }
  }
}
