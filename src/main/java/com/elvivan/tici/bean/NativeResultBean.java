/*
 * Holds one result message split into a header and a payload. The header has ids, a namespace, a
 * name and an int status with its text; the payload has result text, scores, timings, a words list
 * and a nested stash result. Every class only stores and returns values. The nested classes are
 * inner rather than static, so each HeaderEntity or PayloadEntity belongs to a NativeResultBean
 * instance and each Stash_resultEntity belongs to a PayloadEntity.
 */
package com.elvivan.tici.bean;

import java.util.List;

public class NativeResultBean {

    /**
     * Nothing fills either part at construction, so getHeader and getPayload return null until the
     * setters run.
     */
    public HeaderEntity header;
    public PayloadEntity payload;

    public void setHeader(HeaderEntity header) {
        this.header = header;
    }

    public void setPayload(PayloadEntity payload) {
        this.payload = payload;
    }

    public HeaderEntity getHeader() {
        return header;
    }

    public PayloadEntity getPayload() {
        return payload;
    }

    /**
     * As an inner class it is created by hand as bean.new HeaderEntity(), where bean is an
     * existing NativeResultBean.
     */
    public class HeaderEntity {

        public String message_id;
        public String task_id;
        public String namespace;
        public String name;
        /**
         * status is an int that reads 0 until set, while status_text holds separate text; nothing
         * keeps the two consistent.
         */
        public int status;
        public String status_text;

        public void setMessage_id(String message_id) {
            this.message_id = message_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public void setNamespace(String namespace) {
            this.namespace = namespace;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getMessage_id() {
            return message_id;
        }

        public String getTask_id() {
            return task_id;
        }

        public String getNamespace() {
            return namespace;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }
    }

    /**
     * Has its own status field, separate from the header's status; the two may differ, and neither
     * is copied to the other.
     */
    public class PayloadEntity {

        public String result;
        public double confidence;
        public Stash_resultEntity stash_result;
        public double gender_score;
        public String audio_extra_info;
        public String gender;
        /**
         * sentence_id is text here, while Stash_resultEntity has an int sentenceId. The timing
         * fields are ints, and these snake_case names are distinct fields from the camelCase ones
         * in the stash result.
         */
        public String sentence_id;
        public int begin_time;
        public int index;
        public int status;
        public int time;
        /**
         * Declared as List<?>, so elements come back as Object and must be cast, and only null can
         * be added through this reference.
         */
        public List<?> words;

        public void setResult(String result) {
            this.result = result;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setStash_result(Stash_resultEntity stash_result) {
            this.stash_result = stash_result;
        }

        public void setGender_score(double gender_score) {
            this.gender_score = gender_score;
        }

        public void setAudio_extra_info(String audio_extra_info) {
            this.audio_extra_info = audio_extra_info;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setSentence_id(String sentence_id) {
            this.sentence_id = sentence_id;
        }

        public void setBegin_time(int begin_time) {
            this.begin_time = begin_time;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setWords(List<?> words) {
            this.words = words;
        }

        public String getResult() {
            return result;
        }

        public double getConfidence() {
            return confidence;
        }

        public Stash_resultEntity getStash_result() {
            return stash_result;
        }

        public double getGender_score() {
            return gender_score;
        }

        public String getAudio_extra_info() {
            return audio_extra_info;
        }

        public String getGender() {
            return gender;
        }

        public String getSentence_id() {
            return sentence_id;
        }

        public int getBegin_time() {
            return begin_time;
        }

        public int getIndex() {
            return index;
        }

        public int getStatus() {
            return status;
        }

        public int getTime() {
            return time;
        }

        public List<?> getWords() {
            return words;
        }

        /**
         * An inner class of PayloadEntity, so creating one by hand takes an existing payload, as
         * payload.new Stash_resultEntity().
         */
        public class Stash_resultEntity {

            public int sentenceId;
            public int beginTime;
            public String text;
            /**
             * currentTime and beginTime are ints that read 0 until set.
             */
            public int currentTime;

            public void setSentenceId(int sentenceId) {
                this.sentenceId = sentenceId;
            }

            public void setBeginTime(int beginTime) {
                this.beginTime = beginTime;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setCurrentTime(int currentTime) {
                this.currentTime = currentTime;
            }

            public int getSentenceId() {
                return sentenceId;
            }

            public int getBeginTime() {
                return beginTime;
            }

            public String getText() {
                return text;
            }

            public int getCurrentTime() {
                return currentTime;
            }
        }
    }
}
