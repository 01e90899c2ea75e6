/*
 * Stand-in for MongoDB: the mapreduce command (inline output, query, finalize) of a MongoDB
 * server, run with the Rhino JavaScript engine over the documents of an in-memory collection.
 */
package stubs.mongo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

import de.bwaldvogel.mongo.MongoCollection;
import de.bwaldvogel.mongo.bson.Document;

/**
 * Stand-in for MongoDB map/reduce: map is called with each matching document as {@code this} and
 * collects emit(key, value); reduce runs for every key emitted more than once; finalize, if given,
 * runs on every reduced value. Results come back inline as {_id: key, value: value}, sorted by key.
 */
final class MapReduce {

	private MapReduce() {
	}

	static Document run(MongoCollection<?> collection, Document command) {
		Context cx = Context.enter();
		try {
			final ScriptableObject scope = cx.initStandardObjects();
			final Map<Object, List<Object>> emitted = new LinkedHashMap<>();
			scope.put("emit", scope, new BaseFunction() {
				@Override
				public Object call(Context c, Scriptable s, Scriptable thisObj, Object[] args) {
					Object key = toJava(args[0]);
					emitted.computeIfAbsent(key, k -> new ArrayList<>()).add(args[1]);
					return Undefined.instance;
				}
			});
			Function map = function(cx, scope, command.get("map"));
			Function reduce = function(cx, scope, command.get("reduce"));
			Function finalize = function(cx, scope, command.get("finalize"));

			Document query = command.get("query") instanceof Document ? (Document) command.get("query") : new Document();
			int input = 0;
			int emits = 0;
			if (collection != null) {
				for (Document document : collection.handleQuery(query)) {
					map.call(cx, scope, (Scriptable) toJs(cx, scope, document), new Object[0]);
					input++;
				}
			}
			List<Document> results = new ArrayList<>();
			for (Map.Entry<Object, List<Object>> entry : emitted.entrySet()) {
				emits += entry.getValue().size();
				Object key = toJs(cx, scope, entry.getKey());
				Object value = entry.getValue().size() == 1 ? entry.getValue().get(0)
						: reduce.call(cx, scope, scope, new Object[] {key, cx.newArray(scope, entry.getValue().toArray())});
				if (finalize != null) {
					value = finalize.call(cx, scope, scope, new Object[] {key, value});
				}
				results.add(new Document("_id", entry.getKey()).append("value", toJava(value)));
			}
			sortByKey(results);
			return new Document("results", results).append("timeMillis", 0)
					.append("counts", new Document("input", input).append("emit", emits).append("reduce", emitted.size()).append("output", results.size()))
					.append("ok", 1.0);
		} finally {
			Context.exit();
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void sortByKey(List<Document> results) {
		try {
			Collections.sort(results, (a, b) -> ((Comparable) a.get("_id")).compareTo(b.get("_id")));
		} catch (RuntimeException keysNotComparable) {
			// mixed or document keys keep the order they were first emitted in
		}
	}

	private static Function function(Context cx, Scriptable scope, Object source) {
		if (source == null) {
			return null;
		}
		return (Function) cx.evaluateString(scope, "(" + source + ")", "mapreduce", 1, null);
	}

	private static Object toJs(Context cx, Scriptable scope, Object value) {
		if (value instanceof Map) {
			Scriptable object = cx.newObject(scope);
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				object.put(String.valueOf(entry.getKey()), object, toJs(cx, scope, entry.getValue()));
			}
			return object;
		}
		if (value instanceof List) {
			List<?> list = (List<?>) value;
			Object[] items = new Object[list.size()];
			for (int i = 0; i < items.length; i++) {
				items[i] = toJs(cx, scope, list.get(i));
			}
			return cx.newArray(scope, items);
		}
		if (value instanceof Date) {
			return cx.newObject(scope, "Date", new Object[] {(double) ((Date) value).getTime()});
		}
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		return value == null || value instanceof String || value instanceof Boolean ? value : Context.javaToJS(value, scope);
	}

	private static Object toJava(Object value) {
		if (value instanceof NativeArray) {
			List<Object> list = new ArrayList<>();
			for (Object item : (NativeArray) value) {
				list.add(toJava(item));
			}
			return list;
		}
		if (value instanceof NativeObject) {
			Document document = new Document();
			for (Object id : ((NativeObject) value).getIds()) {
				document.put(String.valueOf(id), toJava(((NativeObject) value).get(String.valueOf(id), (NativeObject) value)));
			}
			return document;
		}
		if (value instanceof Scriptable && "Date".equals(((Scriptable) value).getClassName())) {
			return new Date((long) Context.toNumber(value));
		}
		if (value instanceof CharSequence) {
			return value.toString();
		}
		if (value instanceof Undefined) {
			return null;
		}
		return Context.jsToJava(value, Object.class);
	}
}
