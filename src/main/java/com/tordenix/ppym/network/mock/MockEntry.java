/*
 * Writes one random JSON property for a reflected field. randomField resolves the field's concrete
 * class, taking the caller's type when the field is a type variable and the first type argument of
 * that type as a list's element class. It maps the class to a ValueType with default ranges, lets
 * @MockValue and @MockList override those settings, and writes the value. Lists and nested objects
 * recurse into randomField for every field of their element or field class. Strings, images and
 * URLs come from the MockService found in the ServicePool.
 */
package com.tordenix.ppym.network.mock;

import chao.java.tools.servicepool.ServicePool;
import chao.java.tools.servicepool.annotation.Service;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordenix.ppym.network.ParameterizedTypeImpl;
import com.tordenix.ppym.network.mock.annotation.MockList;
import com.tordenix.ppym.network.mock.annotation.MockValue;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MockEntry {

  /**
   * Generation settings for one field; the defaults give ints from 0 to 99, lists of 0 to 19 items
   * and no cap on string length.
   */
  static class Options {
    ValueType valueType;
    int accuracy;
    int maxValue = 100;
    int minValue = 0;
    int length = LocalMocks.UNDEFINED_VALUE;
    int maxLength = Integer.MAX_VALUE;
    int minLength = LocalMocks.UNDEFINED_VALUE;
    int maxSize = 20;
    int minSize = 0;
    String value;
    boolean array;
  }

  @Service MockService mockService;

  public MockEntry() {
    mockService = ServicePool.getService(MockService.class);
  }

  public void randomField(Field field, Type rType, Type type, JsonObject jsonObject) {
    Class<?> fieldClazzTarget = null;
    Options options = new Options();
    Type genericType = field.getGenericType();
    Class<?> superClass = Object.class;
    Type superClassType = null;
    if (genericType instanceof TypeVariable) {//is a generic type
      // A field declared as a type variable, such as T, takes the concrete type passed in by the
      // caller.
      genericType = type;
    }
    try {
      if (genericType instanceof ParameterizedType) {//list<String> list<T> HashMap<T,T>
        Type rawType = ((ParameterizedType) genericType).getRawType();
        fieldClazzTarget = (Class<?>) rawType;
        // The element class comes from the first argument of the passed type, not of the field's
        // own type: for List<User> superClass is User, and for List<Page<User>> it is Page.
        superClassType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : null;
        if (superClassType instanceof Class) {
          superClass = (Class<?>) superClassType;
        } else if (superClassType instanceof ParameterizedType) {
          Type actualTypeArgument = ((ParameterizedType) superClassType).getRawType();
          superClass = (Class<?>) actualTypeArgument;
        }
      } else {
        fieldClazzTarget = (Class<?>) genericType;
      }
    } catch (Throwable e) {
      // A generic array type such as T[] is neither a Class nor a ParameterizedType, so the cast
      // fails and the field is left out.
      e.printStackTrace();
      return;
    }
    if (fieldClazzTarget.isArray()) {
      // Arrays are classified by their component type.
      options.array = true;
      fieldClazzTarget = fieldClazzTarget.getComponentType();
    }
    if (fieldClazzTarget == null) fieldClazzTarget = Object.class;//any type
    if (fieldClazzTarget == int.class || fieldClazzTarget == Integer.class) {
      options.valueType = ValueType.Int;
    } else if (fieldClazzTarget == float.class || fieldClazzTarget == Float.class) {
      options.valueType = ValueType.Float;
    } else if (fieldClazzTarget == double.class || fieldClazzTarget == Double.class) {
      options.valueType = ValueType.Double;
    } else if (fieldClazzTarget == short.class || fieldClazzTarget == Short.class) {
      options.valueType = ValueType.Int;
      // Shorts reuse the Int generator with maxValue 32767, giving values 0 to 32766.
      options.maxValue = Integer.MAX_VALUE >> 16;
    } else if (fieldClazzTarget == long.class || fieldClazzTarget == Long.class) {
      options.valueType = ValueType.Long;
    } else if (fieldClazzTarget == String.class) {
      options.valueType = ValueType.string;
    } else if (List.class.isAssignableFrom(fieldClazzTarget)) {
      options.valueType = ValueType.list;
    } else if (fieldClazzTarget == boolean.class || fieldClazzTarget == Boolean.class) {
      options.valueType = ValueType.Boolean;
    } else {
      options.valueType = ValueType.object;
    }

    MockValue mockValue = field.getAnnotation(MockValue.class);
    if (mockValue != null) {
      // undefined keeps the type inferred from the field class; every other setting is copied from
      // the annotation as is, replacing the defaults above.
      if (mockValue.valueType() != ValueType.undefined) {
        options.valueType = mockValue.valueType();
      }
      options.accuracy = mockValue.accuracy();
      options.maxValue = mockValue.maxValue();
      options.minValue = mockValue.minValue();
      options.value = mockValue.value();
      options.length = mockValue.length();
      options.minLength = mockValue.minLength();
      options.maxLength = mockValue.maxLength();

    }
    MockList mockList = field.getAnnotation(MockList.class);
    if (mockList != null) {
      options.minSize = mockList.minSize();
      options.maxSize = mockList.maxSize();
    }
    Random random = new Random();
    switch (options.valueType) {
      case Int:
        // Random.nextInt needs maxValue greater than minValue; with min 10 and max 20 the value
        // lies in 10 to 19. A given value is trimmed and parsed instead.
        int intValue = options.value == null || LocalMocks.UNDEFINED_STRING.equals(options.value) ? random.nextInt(options.maxValue - options.minValue) + options.minValue : Integer.parseInt(options.value.trim());
        jsonObject.addProperty(field.getName(), intValue);
        break;
      case Float:
        float floatValue = options.value == null || LocalMocks.UNDEFINED_STRING.equals(options.value) ? random.nextFloat() : Float.valueOf(options.value.trim());
        jsonObject.addProperty(field.getName(), floatValue);
        break;
      case Long:
        // A random long ignores maxValue and is only shifted by minValue.
        long longValue = options.value == null || LocalMocks.UNDEFINED_STRING.equals(options.value) ? random.nextLong() + options.minValue : Long.parseLong(options.value.trim());
        jsonObject.addProperty(field.getName(), longValue);
        break;
      case Double:
        double doubleValue = options.value == null || LocalMocks.UNDEFINED_STRING.equals(options.value) ? random.nextDouble() : Double.parseDouble(options.value.trim());
        jsonObject.addProperty(field.getName(), doubleValue);
        break;
      case Boolean:
        // Unless the value reads true, ignoring case, the field is false.
        jsonObject.addProperty(field.getName(), "true".equalsIgnoreCase(options.value));
        break;
      // Image and URL are reached only through an explicit @MockValue valueType, since no field
      // class maps to them.
      case image:
        String imageUrl = mockService.mockImage();
        jsonObject.addProperty(field.getName(), imageUrl);
        break;
      case url:
        String url = options.value == null || LocalMocks.UNDEFINED_STRING.equals(options.value) ? mockService.mockUrl() : options.value;
        jsonObject.addProperty(field.getName(), url);
        break;
      case string:
        // Length is length raised to minLength, then capped at maxLength; with minLength 5, length
        // 3 and maxLength 10 it is 5. The mocked string is cut to maxLength again in case
        // MockService returns more.
        int stringLength = Math.min(Math.max(options.minLength, options.length), options.maxLength);
        CharSequence stringValue;
        if (options.value == null || LocalMocks.UNDEFINED_STRING.equals(options.value)) {
          CharSequence mockedString = mockService.mockString(stringLength);
          stringValue = mockedString.length() > options.maxLength ? mockedString.subSequence(0, options.maxLength) : mockedString;
        } else {
          stringValue = options.value;
        }
        jsonObject.addProperty(field.getName(), String.valueOf(stringValue));
        break;
      case list:
        JsonArray jsonArray = new JsonArray();
        // Size runs from minSize up to maxSize minus one; equal bounds give exactly minSize and
        // avoid a zero bound for nextInt. With 2 and 5 the size is 2, 3 or 4.
        int listSize = options.minSize + (options.maxSize == options.minSize ? 0 : random.nextInt(options.maxSize - options.minSize));
        for (int i = 0; i < listSize; i++) {
          JsonObject itemJsonObject = new JsonObject();
          List<Field> fields = new ArrayList<>();
          if (superClass == String.class) {
            jsonArray.add(String.valueOf(mockService.mockString(20)));
          } else if (Number.class.isAssignableFrom(superClass)) {
          } else if (Boolean.class.isAssignableFrom(superClass)) {
          } else {
            // Each item gets fresh random values for every field of the element class, resolved
            // against the list's element type.
            LocalMocks.collectFields(fields, superClass);
            for (Field field1 : fields) {
              randomField(field1, fieldClazzTarget, superClassType, itemJsonObject);
            }
            jsonArray.add(itemJsonObject);
          }
        }
        jsonObject.add(field.getName(), jsonArray);
        break;
      case object:
        JsonObject objectJsonObject = new JsonObject();
        List<Field> fields = new ArrayList<>();
        LocalMocks.collectFields(fields, fieldClazzTarget);
        for (Field field1 : fields) {
          Type genericType1 = field1.getGenericType();
          // A nested field like List<T> gets a synthesized type whose argument is this field's
          // element class, so its items resolve to that class.
          if (genericType1 instanceof ParameterizedType && ((ParameterizedType) genericType1).getActualTypeArguments()[0] instanceof TypeVariable) {
            ParameterizedTypeImpl newType = new ParameterizedTypeImpl(new Type[]{superClass}, null, ((ParameterizedType) genericType1).getRawType());
            randomField(field1, fieldClazzTarget, newType, objectJsonObject);
          } else {
            randomField(field1, fieldClazzTarget, genericType1, objectJsonObject);
          }
        }
        jsonObject.add(field.getName(), objectJsonObject);
        break;
      default:
        break;
    }
  }
}
